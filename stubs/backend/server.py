#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here.

Serves the six calls of http.RetrofitApi (form POSTs) from data.json beside this file, and the
banner image. Goods are looked up by kind id, orders by token and is_offline, a page at a time;
a cancelled order is gone from later pages until the server stops. An unknown app id, kind, token
or order is answered with a status other than 1 and a text.

    python3 stubs/backend/server.py [port]     (8090 by default, app.Constant's default)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)


def app_call(field, answer):
    """A call by app id: banner and hot sizes answer a failure in msg, the kinds in result."""
    def call(form, host):
        app = DATA["apps"].get(form.get("app_id"))
        if app is None:
            return {"status": 0, field: "未知的应用"}
        return {"status": 1, field: "", "data": answer(app, host)}
    return call


def goods_of_kind(form, host):
    for app in DATA["apps"].values():
        for kind in app["kinds"]:
            if str(kind["id"]) == form.get("type_id"):
                return {"status": 1, "result": "", "data": kind["goods"]}
    return {"status": 0, "result": "分类不存在"}


def user_orders(form):
    user = DATA["users"].get(form.get("token"))
    return None if user is None else user["orders"]


def order_list(form, host):
    orders = user_orders(form)
    if orders is None:
        return {"status": 0, "result": "请先登录", "data": []}
    chosen = [o for o in orders if str(o["is_offline"]) == form.get("is_offline")]
    size, page = DATA["page_size"], int(form.get("page", "1"))
    return {"status": 1, "result": "", "data": chosen[(page - 1) * size:page * size]}


def cancel_order(form, host):
    orders = user_orders(form)
    if orders is None:
        return {"status": 0, "result": "请先登录"}
    for order in orders:
        if order["order_sn"] == form.get("order_sn"):
            orders.remove(order)
            return {"status": 1, "result": "订单已取消"}
    return {"status": 0, "result": "订单不存在"}


CALLS = {
    "/banner": app_call("msg", lambda app, host: {"img_path": "http://%s/%s" % (host, app["banner"])}),
    "/hotTtem": app_call("msg", lambda app, host: app["hot"]),
    "/showtypes": app_call("result", lambda app, host: [
        {"id": k["id"], "type_name": k["type_name"]} for k in app["kinds"]]),
    "/showsoods": goods_of_kind,
    "/orderList": order_list,
    "/offorder": cancel_order,
}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        call = CALLS.get(self.path)
        if call is None:
            return self.send_error(404)
        length = int(self.headers.get("Content-Length", "0"))
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8")).items()}
        self.answer("application/json", json.dumps(call(form, self.headers["Host"]), ensure_ascii=False).encode("utf-8"))

    def do_GET(self):
        name = os.path.basename(self.path)
        if not name.endswith(".png") or not os.path.isfile(os.path.join(HERE, name)):
            return self.send_error(404)
        with open(os.path.join(HERE, name), "rb") as image:
            self.answer("image/png", image.read())

    def answer(self, content_type, body):
        self.send_response(200)
        self.send_header("Content-Type", content_type + ("; charset=utf-8" if "json" in content_type else ""))
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8090
    print("backend stand-in on http://127.0.0.1:%d/" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
