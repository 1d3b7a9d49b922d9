// Stand-in for the privacy page's web server: serves a plain policy page at
// http://127.0.0.1:<port>/privacy.html for runs on this machine (tests and the start class);
// it is not part of the app on a device.
package local.policy;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PolicyServer {
    public static final String PAGE = "<html><head><meta charset=\"utf-8\"></head><body>"
            + "<h2>视频制作 隐私政策 / Privacy Policy</h2>"
            + "<p>本应用在您的设备上剪辑、合成和转换您选择的视频、音频与图片，处理结果保存在本机的作品目录和相册中，不会上传这些文件。<br>"
            + "The app edits, joins and converts the videos, audio and pictures you choose on your device. "
            + "The results are saved in the app's works folder and your gallery; these files are not uploaded.</p>"
            + "<p><b>我们收集的信息 / What we collect</b><br>"
            + "1. 您在意见反馈中填写的手机号和反馈内容，仅用于回复您的反馈。<br>"
            + "The phone number and text you enter as feedback, used only to answer it.<br>"
            + "2. 登录时填写的名称仅保存在本机。<br>"
            + "The name you log in with is kept on this device only.<br>"
            + "3. 广告服务可能读取设备信息以展示广告；您可以在设置中关闭个性化广告。<br>"
            + "Ad services may read device information to show ads; personalised ads can be turned off in Settings.</p>"
            + "<p><b>权限 / Permissions</b><br>"
            + "存储权限用于读取您选择的素材并保存作品；网络权限用于加载本页面、提交反馈和广告。<br>"
            + "Storage is used to read the files you pick and to save your works; network is used for this page, feedback and ads.</p>"
            + "<p><b>您的权利 / Your rights</b><br>"
            + "您可以随时在“我的作品”中删除作品，在“我的”中清除缓存或注销账号。<br>"
            + "You can delete your works in My Works, and clear the cache or delete your account in Mine at any time.</p>"
            + "<p><b>联系我们 / Contact</b><br>"
            + "如对本政策有疑问，请通过应用内的意见反馈与我们联系。<br>"
            + "For questions about this policy, contact us through the in-app feedback.</p>"
            + "</body></html>";

    private final HttpServer server;

    private PolicyServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on 127.0.0.1 at the given port. */
    public static PolicyServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/privacy.html", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            boolean found = exchange.getRequestURI().getPath().equals("/privacy.html");
            if (!found) {
                body = "Not Found".getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new PolicyServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
